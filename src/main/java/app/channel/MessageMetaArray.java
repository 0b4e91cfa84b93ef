/*
 * A key with an ordered list of string values, written out under the names key and value and
 * compared by key alone.
 */
package app.channel;

import e.i.a.e5.a.a.a.h;
import e.i.a.e5.a.a.a.i;
import e.i.a.e5.a.a.a.k;
import java.util.ArrayList;
import java.util.List;

public class MessageMetaArray {
    public String key;
    public List<String> values;

    public MessageMetaArray(String key, List<String> values) {
        this.key = key;
        // The list is copied, so later changes to the caller's list do not reach this object, and
        // a null list throws NullPointerException.
        this.values = new ArrayList(values);
    }

    public k toJson() {
        k json = new k();
        i keyElement = json.K(this.key);
        json.a.put("key", keyElement);
        h valueArr = new h();
        for (String value : this.values) {
            valueArr.J(value);
        }
        // The values keep their list order in the array, duplicates included.
        json.a.put("value", valueArr);
        return json;
    }

    @Override
    public boolean equals(Object obj) {
        String str;
        // Only the exact class matches and the values are ignored, so two arrays with the same key
        // but different values count as equal; a null key makes the object unequal to everything,
        // itself included.
        if (obj != null && obj.getClass() == MessageMetaArray.class && (str = this.key) != null) {
            return str.equals(((MessageMetaArray) obj).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(this.key);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MessageMetaArray{mKey='");
        sb.append(this.key);
        sb.append('\'');
        sb.append(", mValue=");
        sb.append(this.values);
        sb.append('}');
        return sb.toString();
    }
}
