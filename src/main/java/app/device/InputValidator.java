/*
 * Validates text input with a blank test and an email format test.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

public final class InputValidator {

    public InputValidator(Context context) {
    }

    // Trims characters up to ' ' from both ends and checks whether anything is left
    public final boolean isBlank(String text) {

        int length = text.length();
        int start = 0;
        int end = length - 1;
        boolean startFound = false;
        while (start <= end) {
            int index = startFound ? end : start;
            int match = Character.compare(text.charAt(index), ' ');
            // Character.compare gives zero or less for any char up to ' ', so tabs, newlines and
            // other control characters count as whitespace too.
            boolean whiteSpace = match <= 0;
            if (!startFound) {
                if (!whiteSpace)
                    startFound = true;
                else
                    start += 1;
            } else {
                if (!whiteSpace)
                    break;
                end -= 1;
            }
        }
        // Empty input skips the loop and yields an empty sequence, so true; "  ab " stops with
        // start 2 and end 3, giving "ab" and false.
        return text.subSequence(start, end + 1).toString().length() == 0;
    }

    public final boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
