package app.textfield;

import x0.R0_2;
import x0.d0_2;

public final class FormState {
    /**
     * Always null; no constructor sets it.
     */
    public final Integer errorCode = null;
    public final d0_2 text;
    public final d0_2 checked;
    public final d0_2 status;

    /**
     * The field starts with empty text, unchecked and in Default status, each held in observable
     * state.
     */
    public FormState() {
        R0_2 factory = R0_2.a;
        this.text = qq.a_2.p("", factory);
        this.checked = qq.a_2.p(false, factory);

        TextBoxStatus initialStatus = TextBoxStatus.Default;
        this.status = qq.a_2.p(initialStatus, factory);
    }

    public final String getText() {
        return (String) this.text.getValue();
    }
}
