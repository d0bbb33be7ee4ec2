package de.lorbevik.business.android.aldi_at_ahead.model.config;

/**
 * The environment values as written to environment_config.json: the same JSON fields as
 * AppBuildConfig, which reads them back.
 */
public class BuildConfigValues extends AppBuildConfig {
}
