/*
 * A presenter bound to SelectSheetView that declares no members of its own.
 */
package app.filter.sheet.select;

import app.base.BasePresenter;

public final class SelectSheetController extends BasePresenter<SelectSheetView> {
}
