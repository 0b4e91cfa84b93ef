/*
 * Declares a DiffingAdapter over ListItem that adds no members.
 */
package app.home.sections;

import app.base.ListItem;
import app.ui.recycler.DiffingAdapter;

public final class HousePreferencesAdapterDelegate extends DiffingAdapter<ListItem> {}
