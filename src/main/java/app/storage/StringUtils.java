/*
 * Static string helpers for shortening text, turning dotted version strings into a comparable
 * float, and splitting around the last occurrence of a delimiter. None of the methods keep any
 * state.
 */
package app.storage;

public class StringUtils {

    /**
     * Truncate a string to a specified maximum length, append ".." when it was truncated.
     */
    public static String truncate(String input, int truncLength) {
        // Null becomes an empty string, so callers can display the result directly.
        if (input == null)
            return "";

        // A cut result is truncLength + 2 characters long, for example truncate("hello", 3) gives
        // "hel..". A string whose length equals truncLength is left as is.
        if (input.length() > truncLength) {
            input = input.substring(0, truncLength) + "..";
        }

        return input;
    }

    /**
     * Parse a string containing a version number such as 2.1.2.3.7 into 20102.0307
     */
    public static float parseVersion(String versionString) {
        float versionNumber = 0;
        // The dot is escaped because split takes a regex. Each part must parse as a number, and
        // parts after the sixth are ignored. Each position is scaled 100 times smaller than the
        // one before: 2.1.2.3.7 gives 20000 + 100 + 2 + 0.03 + 0.0007.
        String[] versionParts = versionString.split("\\.");

        for (int i = 0; i < versionParts.length; i++) {
            float part = Float.parseFloat(versionParts[i]);

            switch (i) {
                case 0: // 0.0.0.0.0.0 --> 10000
                    versionNumber += part * 10_000f;
                    break;
                case 1: // 0.0.0.0.0.0 --> 100
                    versionNumber += part * 100f;
                    break;
                case 2: // 0.0.0.0.0.0 --> 1
                    versionNumber += part;
                    break;
                case 3: // 0.0.0.0.0.0 --> 0.01
                    versionNumber += part * 0.01;
                    break;
                case 4: // 0.0.0.0.0.0 --> 0.0001
                    versionNumber += part * 0.0001;
                    break;
                case 5: // 0.0.0.0.0.0 --> 0.000001
                    versionNumber += part * 0.000001;
                    break;
            }
        }

        return versionNumber;
    }

    /**
     * Return a string starting after a specified delimiter,
     * return missingDelimiterValue when not found.
     */
    public static String substringAfter(String source, String delimiter, String missingDelimiterValue) {
        // Scans from the end, so the match is the last occurrence. For example, ("a.b.c", ".")
        // gives "c". An empty delimiter matches at the very end and gives "".
        for (int i = source.length() - delimiter.length(); i > -1; i--) {
            String part = source.substring(i, i + delimiter.length());

            if (part.equals(delimiter)) {
                return source.substring(i + delimiter.length());
            }
        }

        return missingDelimiterValue;
    }

    /**
     * Return a string starting before a specified delimiter,
     * return missingDelimiterValue when not found.
     */
    public static String substringBefore(String source, String delimiter, String missingDelimiterValue) {
        // Also scans from the end, so ("a.b.c", ".") gives "a.b". An empty delimiter matches at
        // the end and returns the whole source.
        for (int i = source.length() - delimiter.length(); i > -1; i--) {
            String part = source.substring(i, i + delimiter.length());

            if (part.equals(delimiter)) {
                return source.substring(0, i);
            }
        }

        return missingDelimiterValue;
    }
}
