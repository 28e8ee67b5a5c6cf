package app.views;

import java.util.List;

/**
 * Receives the tire sets that TireSetsLoadTask loaded.
 */
public interface TireSetListener {
    void onTireSetsLoaded(List tireSets);
}
