package app.views;

import java.util.List;

/**
 * Receives the tire sets that FillupsLoadTask loaded.
 */
public interface FillupListener {
    void onFillupsLoaded(List fillups);
}
