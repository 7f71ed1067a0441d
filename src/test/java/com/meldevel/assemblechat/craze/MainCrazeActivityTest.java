/*
 * Checks that once a user is signed in, the home screen's view model exposes that user and a list
 * of search tabs as soon as the activity is set up.
 */
package com.meldevel.assemblechat.craze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.ViewModelProvider;

import com.meldevel.assemblechat.craze.vm.MainCrazeViewModel;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.AppLogin;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainCrazeActivityTest {

    @Test
    public void homeScreenPublishesTheStoredUser() throws Exception {
        // The splash sets status 2 before opening the home screen.
        ActivityManagerUtil.getInstance().setAppStatus(2);
        // The returned user is kept so its account can be compared with the account the view model
        // publishes.
        UserInfo user = AppLogin.smsLogin("13900000511");

        MainCrazeActivity activity = Robolectric.buildActivity(MainCrazeActivity.class).setup().get();

        // A ViewModelProvider scoped to the activity returns the instance the activity already
        // created, so this reads the state it actually published.
        MainCrazeViewModel viewModel = new ViewModelProvider(activity).get(MainCrazeViewModel.class);
        UserInfo published = viewModel.getUserInfoLiveData().getValue();
        assertNotNull(published);
        assertEquals(user.account, published.account);
        assertNotNull(viewModel.getSearchTabs().getValue());
    }
}
