package uk.co.quarator.smpan.fallback;

/**
 * The texts of the prompt: its title and message, and the labels of its two buttons.
 */
final class PromptViewModel {
    final String title;
    final String message;
    final String deferActionText;
    final String positiveActionText;

    PromptViewModel(String title, String message, String deferActionText, String positiveActionText) {
        this.title = title;
        this.message = message;
        this.deferActionText = deferActionText;
        this.positiveActionText = positiveActionText;
    }
}
