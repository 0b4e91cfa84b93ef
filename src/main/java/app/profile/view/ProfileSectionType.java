/*
 * Four kinds of profile section: header, connected accounts, text field and question-and-answer.
 */
package app.profile.view;

public enum ProfileSectionType {
	HEADER,
	CONNECTED_ACCOUNTS,
	TEXT_FIELD,
	QUESTION_AND_ANSWER
}
