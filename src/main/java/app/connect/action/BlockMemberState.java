/*
 * Singleton ColorItem, built with a null constructor argument, whose getViewType returns the
 * string resource id connect_block_member_cta.
 */
package app.connect.action;

import com.weldalor.seven.R;

public final class BlockMemberState extends ColorItem {
    public static final BlockMemberState INSTANCE = new BlockMemberState();

    public BlockMemberState() {
        super(null);
    }

    @Override
    public int getViewType() {
        return R.string.connect_block_member_cta;
    }
}
