// Stand-in for the bank's PassGuardEdit (a secure-keyboard password field; the served one is native code): a plain
// EditText typed with the ordinary keyboard, holding to the input rules set on it (number pad, maximum length, input
// pattern). No encryption is done: once the keyboard is set up with its keys (setCipherKey, setPublicKey,
// initPassGuardKeyBoard), getRSAAESCiphertext returns the typed text itself marked "plain:"; before that it returns
// "", as nothing can be encrypted yet.
package cn.passguard;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class PassGuardEdit extends EditText {
    private int maxLength = Integer.MAX_VALUE;
    private String inputRegex;
    private String cipherKey;
    private String publicKey;
    private boolean keyboardReady;

    public PassGuardEdit(Context context) {
        super(context);
    }

    public PassGuardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PassGuardEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The secure keyboard's licence: the ordinary keyboard needs none. */
    public static void setLicense(String value) {
    }

    public void useNumberPad(boolean numberPad) {
        setInputType(numberPad ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    // Key feedback, touch-outside handling and scrolling belong to the secure keyboard's own window: none here.
    public void setButtonPress(boolean press) {
    }

    public void setWatchOutside(boolean watch) {
    }

    public void needScrollView(boolean need) {
    }

    public void setInputRegex(String regex) {
        inputRegex = regex;
        applyFilters();
    }

    public void setMaxLength(int length) {
        maxLength = length;
        applyFilters();
    }

    public void setCipherKey(String key) {
        cipherKey = key;
    }

    public void setPublicKey(String key) {
        publicKey = key;
    }

    public void initPassGuardKeyBoard() {
        keyboardReady = cipherKey != null && publicKey != null;
    }

    public String getRSAAESCiphertext() {
        return keyboardReady ? "plain:" + getText() : "";
    }

    /** Rejects an edit whose result breaks the input pattern; the length filter caps the text. */
    private void applyFilters() {
        InputFilter pattern = (source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            return inputRegex == null || result.isEmpty() || result.matches(inputRegex) ? null : "";
        };
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength), pattern});
    }
}
