/*
 * Immutable pair of question and answer strings, set once in the constructor.
 */
package unnamed;

/**
 * One question with its answer, shown by FaqsAdapter.
 */
public class FaqItem {
	private final String question;
	private final String answer;

	public FaqItem(String question, String answer) {
		this.question = question;
		this.answer = answer;
	}

	public String getQuestion() {
		return question;
	}

	public String getAnswer() {
		return answer;
	}
}
