/*
 * Marker interface with no methods, plus an empty nested implementation class.
 */
package com.tencent.cos.xml.support;

public interface AdProvider
{
    class AdProviderImpl implements AdProvider{

    }

}
