package cn.evneto.kaka.locker.meiwen;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.evneto.kaka.locker.meiwen.settings.MainSettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        MainSettingsActivity a = Robolectric.buildActivity(MainSettingsActivity.class).setup().get();
        assertNotNull(a.findViewById(R.id.content));
    }
}
