/*
 * Keeps the password transformation and the eye icon in step through one flag, mShowPassword. A
 * tap inside the icon's area flips the flag, and updatePasswordState applies the matching
 * transformation and icon.
 */
package com.meldevel.assemblechat.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.meldevel.assemblechat.R;

/**
 * Password field with an eye icon on the right: a tap on the icon shows or hides the password.
 */
public class CustomPassEditText extends AppCompatEditText {
    private boolean mShowPassword = false;

    public CustomPassEditText(Context context) {
        this(context, null);
    }

    public CustomPassEditText(Context context, AttributeSet attrs) {
        // editTextStyle as the default style gives the field the normal EditText look when it is
        // inflated without its own style.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomPassEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setSingleLine(true);
        updatePasswordState();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable eye = getCompoundDrawables()[2];
        // Index 2 is the right drawable. The hit area is the icon's width inside the right
        // padding: width 600, padding 20 and icon 48 give x ≥ 532.
        if (eye != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - eye.getIntrinsicWidth()) {
            mShowPassword = !mShowPassword;
            updatePasswordState();
            // Consuming the event stops the base EditText from handling this tap.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updatePasswordState() {
        setTransformationMethod(mShowPassword ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        Drawable eye = ContextCompat.getDrawable(getContext(),
                mShowPassword ? R.mipmap.img_ioc_setpassword_look : R.mipmap.img_ioc_setpassword_nolook);
        setCompoundDrawablesWithIntrinsicBounds(null, null, eye, null);
        if (getText() != null) {
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            setSelection(getText().length());
        }
    }
}
