package cn.evneto.kaka.locker.meiwen;

import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.evneto.kaka.locker.meiwen.settings.MainSettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Before
    public void setUp() throws Exception {
        TestEnv.setUp();
    }

    @After
    public void tearDown() {
        TestEnv.tearDown();
    }

    @Test
    public void starts() throws Exception {
        MainSettingsActivity a = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        TestEnv.idle();
        assertNotNull(a.findViewById(R.id.content));
    }
}
