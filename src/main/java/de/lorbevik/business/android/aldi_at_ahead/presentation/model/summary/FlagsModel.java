package de.lorbevik.business.android.aldi_at_ahead.presentation.model.summary;

/**
 * Which parts of the login screen show, as FlagsMapper works them out from the session settings
 * and the options the entry screen was opened with. The login screen binding reads the getters.
 */
public class FlagsModel {

  private final boolean twitterButtonVisible;
  private final boolean facebookButtonVisible;
  private final boolean appleButtonVisible;
  private final boolean loginButtonVisible;
  private final boolean arrowImageVisible;
  private final boolean forgotLinkVisible;
  private final boolean titleTextVisible;
  private final boolean guestButtonVisible;
  private final boolean helpLinkVisible;
  private final boolean registerButtonVisible;

  // In FlagsMapper's order: the three social buttons from the config; the close arrow as the entry screen was
  // asked to show it; the title with any social button; the secondary sign-in button with social buttons, the
  // sign-in link without them (both outside checkout and expired session); the primary sign-in button in checkout
  // or after an expired session, the create-account button outside them; the continue-as-guest link as asked.
  public FlagsModel(boolean twitterButtonVisible, boolean facebookButtonVisible, boolean appleButtonVisible,
                    boolean arrowImageVisible, boolean titleTextVisible, boolean guestButtonVisible,
                    boolean helpLinkVisible, boolean registerButtonVisible, boolean loginButtonVisible,
                    boolean forgotLinkVisible) {
    this.twitterButtonVisible = twitterButtonVisible;
    this.facebookButtonVisible = facebookButtonVisible;
    this.appleButtonVisible = appleButtonVisible;
    this.loginButtonVisible = loginButtonVisible;
    this.arrowImageVisible = arrowImageVisible;
    this.forgotLinkVisible = forgotLinkVisible;
    this.titleTextVisible = titleTextVisible;
    this.guestButtonVisible = guestButtonVisible;
    this.helpLinkVisible = helpLinkVisible;
    this.registerButtonVisible = registerButtonVisible;
  }

  public boolean isTwitterButtonVisible() {
    return twitterButtonVisible;
  }

  public boolean isFacebookButtonVisible() {
    return facebookButtonVisible;
  }

  public boolean isAppleButtonVisible() {
    return appleButtonVisible;
  }

  public boolean isLoginButtonVisible() {
    return loginButtonVisible;
  }

  public boolean isArrowImageVisible() {
    return arrowImageVisible;
  }

  public boolean isForgotLinkVisible() {
    return forgotLinkVisible;
  }

  public boolean isTitleTextVisible() {
    return titleTextVisible;
  }

  public boolean isGuestButtonVisible() {
    return guestButtonVisible;
  }

  public boolean isHelpLinkVisible() {
    return helpLinkVisible;
  }

  public boolean isRegisterButtonVisible() {
    return registerButtonVisible;
  }
}
