package app.profile.edit;

import android.view.View;

import com.weldalor.seven.R;


/** A tap anywhere on a question row puts the cursor in its answer. */
public final class QuestionClickListener implements View.OnClickListener {
    public final View itemView;

    public QuestionClickListener(View itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        View answer = itemView.findViewById(R.id.answer_input);
        answer.requestFocus();
    }
}
