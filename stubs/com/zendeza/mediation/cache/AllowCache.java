// Stand-in for the ZYT mediation SDK (not served): marks an adapter whose loaded ad may be kept for
// a later show.
package com.zendeza.mediation.cache;

public interface AllowCache {
}
