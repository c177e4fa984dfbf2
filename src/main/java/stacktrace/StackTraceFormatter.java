package stacktrace;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Renders an error with its stack trace (and causes) as text for the log. */
public final class StackTraceFormatter {

    private StackTraceFormatter() {
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
