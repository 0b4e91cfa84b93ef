/*
 * OnClickListener for a ControlPanelView with four actions. Mode 0 animates the toggle to the
 * opposite of its expanded state, and mode 1 turns the toggle handler off or on depending on
 * toggled. Modes 2 and 3 forward the click to the primary or secondary listener.
 */
package unnamed;

import android.view.View;

import app.lib.ui.widget.controls.ControlPanelView;
import app.lib.ui.widget.controls.animation.ToggleAnimator;

public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;
    /** Selects which of the bundled click handlers runs. */
    public final int mode;

    public ViewClickListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            ToggleAnimator animator = ((ControlPanelView) this.owner).toggleAnimator;
            animator.animateTo(animator.expanded ? 0.0f : 1.0f);
        } else if (i == 1) {
            ControlPanelView panel = (ControlPanelView) this.owner;
            if (panel.toggled) {
                panel.toggleHandler.turnOff();
            } else {
                panel.toggleHandler.turnOn();
            }
        } else if (i == 2) {
            ControlPanelView panel2 = (ControlPanelView) this.owner;
            // The forwarded View is the panel's own button, not the view actually clicked, so the
            // listener always sees that button as the source.
            panel2.primaryClickListener.onClick(panel2.primaryButton);
        } else if (i == 3) {
            ControlPanelView panel3 = (ControlPanelView) this.owner;
            panel3.secondaryClickListener.onClick(panel3.secondaryButton);
        } else {
            throw null;
        }
    }
}
