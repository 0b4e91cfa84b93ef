/*
 * When invoked, changes the passed ArrayList in place. It first drops every item matched by
 * CardIdPredicate, then scans the rest for a CARD entry. It empties the list only if that scan
 * finds none, so rows without cards never remain on their own.
 */
package app.payment.methods;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Removes the card with the given id and clears the list if no card is left in it. */
public final class ClearListWithoutCards extends Lambda implements Function1 {
    public final String cardId;

    public Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "list");
        CollectionsKt.removeAll((List) arrayList, (Function1) new CardIdPredicate(this.cardId));
        // After the removal, a list with nothing left needs no scan.
        if (arrayList.isEmpty()) {
            arrayList.clear();
            return Unit.INSTANCE;
        }
        // Stops at the first CARD item found. For example, after card A is removed, [description,
        // card B, add-card] stays as it is, while [description, add-card] becomes empty.
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                if (((PaymentItem) it.next()).type == PaymentItemType.CARD) {
                    break;
                }
            } else {
                arrayList.clear();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ClearListWithoutCards(String str) {
        super(1);
        this.cardId = str;
    }
}
