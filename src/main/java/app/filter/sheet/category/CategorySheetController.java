/*
 * A presenter bound to CategorySheetView that declares no members of its own.
 */
package app.filter.sheet.category;

import app.base.BasePresenter;

public final class CategorySheetController extends BasePresenter<CategorySheetView> {
}
