package com.net.weishibao.redirect.resolverD.interface4;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What the test classes that act as a user share: the app under Robolectric on a phone-sized screen, the backend
 * stand-in started before anything reads its address, and each test starting logged out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    protected final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    @Before
    public void loggedOut() {
        StartPath.loggedOut();
    }
}
