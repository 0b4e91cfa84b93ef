/*
 * Wraps the object taken from the element given to the constructor and resolves its "cat" code to
 * an EventCategory2 constant once, at construction.
 */
package app.channel;

/**
 * 채팅 이벤트 정보
 */
public final class UserEvent {

    public final e.i.a.e5.a.a.a.k jsonObject;
    public final EventCategory2 category;



    public UserEvent(e.i.a.e5.a.a.a.i el) {
        jsonObject = el.C();

        // A missing "cat" is looked up as code 0; a code that matches no constant leaves found
        // null and falls back to CATEGORY_NONE.
        int catIntValue = jsonObject.P("cat") ? jsonObject.M("cat").z() : 0;
        EventCategory2 found = null;
        for(EventCategory2 cat : EventCategory2.values()) {
            if (cat.getCode() == catIntValue) {
                found = cat;
                break;
            }
        }
        category = found != null ? found : EventCategory2.CATEGORY_NONE;
    }

    public final e.i.a.e5.a.a.a.i getData() {
        return jsonObject.P("data") ? jsonObject.M("data").C() : null;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the category is compared, so two events with different data are equal when their
        // categories match; hashCode uses the same field.
        if (!(obj instanceof UserEvent)) {return false;}

        return category == ((UserEvent) obj).category;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(category);
    }

    @Override
    public String toString() {
        return "UserEvent{" +
                "obj=" + jsonObject +
                ", category=" + category +
                '}';
    }
}
