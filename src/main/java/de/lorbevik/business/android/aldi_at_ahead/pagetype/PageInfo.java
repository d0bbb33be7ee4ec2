/*
 * Holds a page's type string, parameter map and tracked flag behind read-only getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.pagetype;

import java.util.Map;

public class PageInfo {

    private String pageType;

    private Map<String, String> parameters;

    private boolean tracked;

    /**
     * The map reference is stored as given, so later changes the caller makes to it show through
     * getParameters.
     */
    public PageInfo(String pageType, boolean loading, Map<String, String> parameters, String locale, boolean tracked) {
        this.pageType = pageType;
        this.parameters = parameters;
        this.tracked = tracked;
    }

    public String getPageType() {
        return pageType;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public boolean isTracked() {
        return tracked;
    }

}
