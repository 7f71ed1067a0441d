/*
 * Inflates the generated view bindings and reads resources in the Robolectric application,
 * checking that layouts, include ids, shared string ids and format strings match what the code
 * reading them expects. The tests share nothing but the context, and each reads only.
 */
package com.meldevel.assemblechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import com.meldevel.assemblechat.databinding.ActivityChatGroupchatVoicecallBinding;
import com.meldevel.assemblechat.databinding.ActivitySplashBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The generated resources against the code that reads them: layouts hold the views their bindings
 * look up, includes carry their ids, and fixed ids and format strings keep what the code expects.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Every test inflates and resolves strings through this application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void splashLayoutHoldsTheViewsItsBindingLooksUp() {
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.ivIcon);
        // The layout's root view carries the layout_root id itself, so the binding's field and
        // getRoot() are the same object.
        assertSame(binding.getRoot(), binding.layoutRoot);
    }

    @Test
    public void includedLayoutsAreBoundUnderTheIncludeId() {
        ActivityChatGroupchatVoicecallBinding binding =
                ActivityChatGroupchatVoicecallBinding.inflate(LayoutInflater.from(context));
        // The nested binding exists only if the included layout has the views it looks up.
        assertNotNull(binding.includeChatInviter.tvCalltopUsername);
        assertNotNull(binding.includeVoiceAnswered);
        // The include tag's id replaces the included root's own id, which is why the nested
        // binding's root reports include_chat_inviter.
        assertEquals(R.id.include_chat_inviter, binding.includeChatInviter.getRoot().getId());
    }

    @Test
    public void appNameKeepsTheIdTheFirstCommitHardCodes() {
        // Both modules' R classes must hold the same int as the app's R, or code there would
        // resolve a different string.
        assertEquals(com.example.fcm.R.string.app_name, R.string.app_name);
        assertEquals(com.example.huawei.R.string.app_name, R.string.app_name);
        assertNotNull(context.getString(com.example.fcm.R.string.app_name));
    }

    @Test
    public void formattedStringTakesTheArgumentsItsCallerPasses() {
        // Passed exactly as the caller does; contains is checked for both, since a format with too
        // few placeholders would silently drop an argument.
        String text = context.getString(R.string.str_text_call_invitation, "Ann", "video");
        assertEquals(true, text.contains("Ann") && text.contains("video"));
    }
}
