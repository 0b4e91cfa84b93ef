/*
 * Row for a free-text profile question. One text watcher and one focus listener are attached to
 * the answer input once, in the constructor. Each reads the question stored in its own mutable
 * question field, which whoever binds the row must set. Edits that change the normalized answer,
 * and the input gaining focus, are reported to the listener.
 */
package app.profile.edit;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.client.main.common.ui.SimpleTextWatcher;

import java.util.Objects;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public final ProfileFieldListener listener;

    public final AnswerTextWatcher answerWatcher;
    public final QuestionFocusListener focusListener;

    public QuestionViewHolder(@NonNull ViewGroup parent, @NonNull ProfileFieldListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_profile_question, parent, false));

        this.listener = listener;
        answerWatcher = new AnswerTextWatcher();
        focusListener = new QuestionFocusListener();
        View itemView = this.itemView;
        ((TextInputEditText)itemView.findViewById(R.id.answer_input)).addTextChangedListener(answerWatcher);
        ((TextInputEditText)itemView.findViewById(R.id.answer_input)).setOnFocusChangeListener(focusListener);
        itemView.setOnClickListener(new QuestionClickListener(itemView));
    }

    public final class AnswerTextWatcher extends SimpleTextWatcher {
        public ProfileItem.Question question;

        @Override
        public void afterTextChanged(Editable s) {
            ProfileItem.Question question = this.question;
            // Text changes that arrive before a question is assigned are ignored.
            if (question == null) {
                return;
            }
            String currentAnswer = OnboardingHousePreferencesViewController.DefaultImpls.normalizeText(question.getQuestion().answer);
            // Both sides are normalized before comparing, so text equal to the stored answer after
            // normalizing raises no callback.
            if (!Objects.equals(currentAnswer,
                    OnboardingHousePreferencesViewController.DefaultImpls.normalizeText(s == null ? null : s.toString()))) {
                QuestionViewHolder.this.listener.onAnswerChanged(question);
            }

            // The answer is stored after notifying, so onAnswerChanged still sees the previous
            // answer on the question. The raw text is kept, not the normalized one.
            question.getQuestion().answer = s != null ? s.toString() : null;
        }
    }

    public final class QuestionFocusListener implements View.OnFocusChangeListener {
        public ProfileItem.Question question;

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            ProfileItem.Question question = this.question;
            // Only gaining focus is reported; losing focus, or an unset question, does nothing.
            if (question != null && hasFocus) {
                QuestionViewHolder.this.listener.onFieldFocused(question);
            }
        }
    }
}
