/*
 * Maps a NumberPicker's new index to an entry of values and passes it to onValueChange. nullLabel
 * only acts as a flag here, and the old index is not read.
 */
package app.extensions;

import android.widget.NumberPicker;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ValuePickerListener implements NumberPicker.OnValueChangeListener {
    public final String nullLabel;
    public final Function1 onValueChange;
    public final List values;

    public ValuePickerListener(String str, Function1 lVar, List list) {
        this.nullLabel = str;
        this.onValueChange = lVar;
        this.values = list;
    }

    // With a null label the first picker row stands for null, so values shift by one.
    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        String str = this.nullLabel;
        Function1 lVar = this.onValueChange;
        List list = this.values;
        if (str != null) {
            if (i2 == 0) {
                lVar.invoke(null);
            } else {
                // Example: with a label and values [a, b], index 1 gives a and index 2 gives b;
                // without a label, index 1 gives b.
                lVar.invoke(list.get(i2 - 1));
            }
            return;
        }
        lVar.invoke(list.get(i2));
    }
}
