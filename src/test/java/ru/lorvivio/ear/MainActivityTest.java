/*
 * Robolectric test that looks up the package's launcher intent and checks that its activity
 * declares the splash screen theme. It then builds that activity through setup and checks the
 * title, the resolved primary colour and the theme in use.
 */
package ru.lorvivio.ear;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensMainActivityOnAppTheme() throws Exception {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    Intent launch = pm.getLaunchIntentForPackage("ru.lorvivio.ear");
    // The manifest declares the splash theme, and onCreate later replaces it.
    assertEquals(
        R.style.Theme_App_SplashScreen,
        pm.getActivityInfo(launch.getComponent(), 0).getThemeResource());
    // The class comes from the launch component, so the test follows whichever activity the
    // manifest marks as launcher.
    Activity activity =
        Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class),
                launch)
            .setup()
            .get();
    assertEquals(activity.getString(R.string.app_name), activity.getTitle());
    TypedValue value = new TypedValue();
    // With resolveRefs true, references are followed, so value.data holds the colour itself.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(activity.getColor(R.color.colorPrimary), value.data);
    // Confirms that onCreate's setTheme replaced the manifest theme.
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }
}
