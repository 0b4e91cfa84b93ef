/*
 * The category sheet's view type; it adds nothing beyond FilterSheetView.
 */
package app.filter.sheet.category;

import app.filter.sheet.FilterSheetView;

public interface CategorySheetView extends FilterSheetView {
}
