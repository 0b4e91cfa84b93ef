/*
 * Consumes the result of a card-list load for a payment presenter. An Error's state is passed as
 * text to Logger.log under the tag BasePaymentPresenter. A Value's card list goes to the
 * presenter's onCardsLoaded, and any other result, such as Loading, is ignored.
 */
package app.event.payment;

import app.ui.util.Logger;
import app.network.error.State;
import app.core.result.Result;
import com.weldalor.seven.network.core.models.Card;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class BookingResultConsumer implements Consumer<Result<State, List<Card>>> {
    private final BasePaymentPresenter presenter;

    public BookingResultConsumer(BasePaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Result<State, List<Card>> either) {
        BasePaymentPresenter this$0 = this.presenter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (either instanceof Result.Error){
            Logger.log("BasePaymentPresenter", ((State) ((Result.Error) either).error).toString());
        }else if (either instanceof Result.Value) {
            this$0.onCardsLoaded((List) ((Result.Value) either).value);
        }
    }
}
