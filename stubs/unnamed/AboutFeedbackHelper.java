/*
 * Stand-in for the Google+ client (the +1 client), which is no longer served: it connects to
 * nothing.
 */
package unnamed;

public final class AboutFeedbackHelper {
}
