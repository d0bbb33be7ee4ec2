/*
 * Tests two ways into the app's configuration. In the first, FileEnvironmentConfigSource replaces
 * the global AppBuildConfig from a JSON file in the folder it is given, or leaves it untouched
 * when the folder has no such file. In the second, AppConfigMapper turns the server configuration
 * resource into the checkout AppConfig. Robolectric runs with a plain Application, so the tests
 * get real files and cache folders without the app's own Application class starting.
 */
package de.lorbevik.business.android.aldi_at_ahead.appconfig;

import com.google.gson.Gson;

import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.AppConfigMapper;
import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.ConsentMapper;
import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.MultiLanguageListMapper;
import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.MultiLanguageMapper;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.config.FileEnvironmentConfigSource;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.StoreDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.config.ConfigurationEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfigurationTest {

    @Test
    public void environmentConfigInFilesFolderReplacesBuildConfig() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Only baseUrl and serviceApiKey are written, and the assertions check exactly those two
        // getters.
        Files.write(new File(files, "environment_config.json").toPath(),
                "{\"baseUrl\":\"http://127.0.0.1:9/mabe/api/v2/\",\"serviceApiKey\":\"k\"}".getBytes(StandardCharsets.UTF_8));

        // The assertions read the singleton right after load(), so the replacement has to happen
        // synchronously.
        new FileEnvironmentConfigSource(files).load();

        assertEquals("http://127.0.0.1:9/mabe/api/v2/", AppBuildConfig.getInstance().getBaseUrl());
        assertEquals("k", AppBuildConfig.getInstance().getServiceApiKey());
    }

    @Test
    public void missingEnvironmentConfigKeepsTheCurrentBuildConfig() {
        AppBuildConfig before = AppBuildConfig.getInstance();
        // The folder does not exist. load() must neither throw nor install a new instance, and
        // assertSame checks this by identity rather than equality.
        new FileEnvironmentConfigSource(new File(RuntimeEnvironment.getApplication().getCacheDir(), "none")).load();
        assertSame(before, AppBuildConfig.getInstance());
    }

    @Test
    public void serverConfigurationMapsToCheckoutState() throws Exception {
        // Read from the test classpath. If the resource is missing, getResourceAsStream returns
        // null and the reader constructor throws.
        ConfigurationEntity entity = new Gson().fromJson(new InputStreamReader(
                getClass().getResourceAsStream("/server/config.json"), StandardCharsets.UTF_8), ConfigurationEntity.class);

        AppConfig state = new AppConfigMapper(new StoreDataMapper(), new ConsentMapper(),
                new MultiLanguageMapper(new MultiLanguageListMapper())).map(entity);

        // The expected values come from the parsed entity itself, so only the quantity 12 and the
        // first pricing preference id depend on the resource's contents.
        assertEquals(entity.getConfigurationRuntime().getUrls().getCheckoutUrls().getPaymentPageUrl(), state.getStreet());
        assertEquals(entity.getConfigurationRuntime().getNavigation().size(), state.getItems().size());
        assertEquals(12, state.getQuantity());
        assertEquals("PEI000033", state.getPricing().getPreferences().get(0).getId());
    }
}
