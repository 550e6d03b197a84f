package cn.evneto.kaka.locker.meiwen.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evneto.kaka.locker.meiwen.R;
import cn.evneto.kaka.locker.meiwen.settings.prefs.AppSettings;

/**
 * The number lock: a prompt, four dots and a key pad (layouts pandora_number_lock and
 * pandora_number_lock_content). Each key carries its digit as tag, the delete key "delete". The
 * fourth digit ends the input. Modes: 97 checks the stored number and calls
 * SecondaryActionListener.onAction on a match; 99 takes a new number twice, stores it with lock
 * type 2 and calls SecondarySelectListener.onSelected(2, true); 98 checks the stored number, sets
 * lock type 0 and calls SecondarySelectListener.onSelected(0, false). A wrong number only
 * changes the prompt.
 */
public class LockNumberView extends LinearLayout {

    private static final int MODE_REMOVE = 98;
    private static final int MODE_SET = 99;

    private static final int LENGTH = 4;

    private final int mode;
    private SecondaryActionListener actionListener;
    private SecondarySelectListener selectListener;
    private TextView promptText;
    private ImageView[] dots;
    private final StringBuilder input = new StringBuilder();
    /** In MODE_SET, the number typed first, waiting to be typed again. */
    private String firstNumber;

    public LockNumberView(Context context, int mode, SecondaryActionListener listener) {
        super(context);
        this.mode = mode;
        this.actionListener = listener;
        init();
    }

    public LockNumberView(Context context, int mode, SecondarySelectListener listener) {
        super(context);
        this.mode = mode;
        this.selectListener = listener;
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.pandora_number_lock, this, true);
        promptText = (TextView) findViewById(R.id.number_lock_prompt);
        promptText.setText(R.string.number_lock_prompt);
        dots = new ImageView[] {(ImageView) findViewById(R.id.pandora_number_one),
            (ImageView) findViewById(R.id.pandora_number_two),
            (ImageView) findViewById(R.id.pandora_number_three),
            (ImageView) findViewById(R.id.pandora_number_four)};
        ViewGroup keys = (ViewGroup) findViewById(R.id.pandora_keyboard_view);
        NumberKeyListener keyListener = new NumberKeyListener(this);
        for (int i = 0; i < keys.getChildCount(); i++) {
            keys.getChildAt(i).setOnClickListener(keyListener);
        }
    }

    /**
     * Fills one dot per digit typed.
     */
    private void showDots() {
        for (int i = 0; i < dots.length; i++) {
            dots[i].setImageResource(i < input.length()
                ? R.drawable.pandora_number_lock_point : R.drawable.pandora_number_lock_line);
        }
    }

    /**
     * Called by the key pad with the key's tag: a digit, or "delete".
     */
    void onKey(String key) {
        if ("delete".equals(key)) {
            if (input.length() > 0) {
                input.deleteCharAt(input.length() - 1);
            }
        } else if (input.length() < LENGTH) {
            input.append(key);
        }
        showDots();
        if (input.length() == LENGTH) {
            String number = input.toString();
            input.setLength(0);
            showDots();
            onNumberEntered(number);
        }
    }

    private void onNumberEntered(String number) {
        AppSettings settings = AppSettings.getInstance(getContext());
        if (mode == MODE_SET) {
            if (firstNumber == null) {
                firstNumber = number;
                promptText.setText(R.string.number_lock_confirmation_prompt);
            } else if (!firstNumber.equals(number)) {
                // Start again from the first entry.
                firstNumber = null;
                promptText.setText(R.string.number_lock_confirmation_fail_prompt);
            } else {
                settings.setLockNumber(number);
                settings.setLockType(2);
                promptText.setText(R.string.number_lock_success);
                selectListener.onSelected(2, true);
            }
            return;
        }
        if (!number.equals(settings.getLockNumber())) {
            promptText.setText(R.string.number_lock_verify_fail);
            return;
        }
        if (mode == MODE_REMOVE) {
            settings.setLockType(0);
            selectListener.onSelected(0, false);
        } else {
            actionListener.onAction();
        }
    }
}
