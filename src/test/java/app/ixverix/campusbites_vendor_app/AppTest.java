/*
 * Robolectric tests that check the built app's resources against the generated R class, the
 * manifest's application label, icon and theme, and the splash theme and dev server port values.
 * All tests read through one Application taken from the Robolectric runtime.
 */
package app.ixverix.campusbites_vendor_app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdInRResolvesToItsOwnTypeAndName() throws Exception {
    Resources res = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R turns dots in style names into underscores, so for styles the field name is mapped
        // back, e.g. Theme_App_SplashScreen becomes Theme.App.SplashScreen.
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        // getInt(null) reads the static id constant, which needs no instance.
        assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + name,
            res.getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void appStartsWithTheManifestsLabelIconAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    // Ids are compared, not loaded drawables or styles.
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void splashThemeAndDevServerSettings() {
    Resources.Theme theme = app.getResources().newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    TypedArray values = theme.obtainStyledAttributes(
        new int[] {android.R.attr.windowBackground, android.R.attr.colorPrimary});
    // The index follows the attribute array's order, so 0 is windowBackground and 1 is
    // colorPrimary.
    assertEquals(app.getColor(R.color.splashscreen_background), values.getColor(0, 0));
    assertEquals(app.getColor(R.color.colorPrimary), values.getColor(1, 0));
    assertEquals(8081, app.getResources().getInteger(R.integer.react_native_dev_server_port));
  }
}
