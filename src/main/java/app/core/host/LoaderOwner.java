/*
 * Lets an implementor expose the BaseBottomSheetFragment that it uses as its loader.
 */
package app.core.host;

import app.base.BaseBottomSheetFragment;

public interface LoaderOwner {

    BaseBottomSheetFragment getLoader();

}
