/*
 * List item exposing a single string value; autocomplete suggestions are bounded to this type.
 */
package app.profile.edit;

import app.base.ListItem;

public interface TextValue extends ListItem {
    String getValue();
}
