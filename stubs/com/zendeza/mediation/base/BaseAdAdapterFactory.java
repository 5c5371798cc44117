// Stand-in for the ZYT mediation SDK (not served): the base of the per-format adapter factories (T:
// the adapter type a factory makes).
package com.zendeza.mediation.base;

public abstract class BaseAdAdapterFactory<T> {
}
