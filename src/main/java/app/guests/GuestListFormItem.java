package app.guests;

import androidx.annotation.StringRes;

/** Rows of a guest list's details: the list's house and date, and text rows. */
public final class GuestListFormItem {
    private GuestListFormItem() {
    }

    /** The house and date the guests are invited to. */
    public static final class Form {
        public final GuestListFormHouseItem houseItem;
        public final FormDateItem inviteData;

        public Form(GuestListFormHouseItem houseItem, FormDateItem inviteData) {
            this.houseItem = houseItem;
            this.inviteData = inviteData;
        }
    }

    /** A line of text from a string resource. */
    public static final class Text {
        @StringRes
        public final int textRes;

        public Text(@StringRes int textRes) {
            this.textRes = textRes;
        }
    }
}
