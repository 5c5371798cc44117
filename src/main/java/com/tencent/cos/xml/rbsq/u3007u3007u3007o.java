package com.tencent.cos.xml.rbsq;

import com.tencent.cos.xml.support.CacheKey;
import com.tencent.cos.xml.support.CacheStrategy;
import com.tencent.cos.xml.support.IdentityTransformation;
import com.tencent.cos.xml.support.ModelLoader;
import com.tencent.cos.xml.support.Options;
import com.tencent.cos.xml.support.Priority;
import com.tencent.cos.xml.support.ResourceTranscoder;
import com.tencent.cos.xml.support.ResourceTransformation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Per-request state. The two lists are built lazily once each, guarded by oo0〇OO〇O8 and O〇80Oo0O.
 */
public final class u3007u3007u3007o<Transcode> {

    public final List<ModelLoader.LoadData<?>> O8〇oO8〇88 = new ArrayList();
    public final List<CacheKey> 〇Ooo = new ArrayList();
    public DecodeJob.DiskCacheProvider 〇o〇0O〇0O;
    public oou30078u3007u3007O 〇O8;
    public Object 〇o0〇o0;
    public int 〇oO;
    public int Oo0;
    public CacheStrategy o0o8〇;
    public Options 〇〇;
    public Map<Class<?>, ResourceTransformation<?>> 〇00oOOo;
    public boolean 〇8〇0;
    public boolean O〇〇〇o;
    public CacheKey Oo;
    public boolean oo0〇OO〇O8;
    public boolean O〇80Oo0O;
    public Priority O〇o8ooOo〇;

    public Class<Transcode> OO〇8;
    public Class<?> 〇O;

    /**
     * A cache miss builds a path from every registered decoder and transcoder pairing and stores
     * the result in the registry, null included.
     */
    public final <Data> Ou3007u3007Oo0<Data, ?, Transcode> O8〇oO8〇88(Class<Data> dataClass) {
        o0o8o registry = this.〇O8.〇Ooo;
        Class<?> resourceClass = this.〇O;
        Class<Transcode> transcodeClass = this.OO〇8;
        Ou3007u3007Oo0 loadPath = registry.〇〇.O8〇oO8〇88(dataClass, resourceClass, transcodeClass);
        // A cached empty marker means no path exists for these classes
        if (u3007o080.〇O8.equals(loadPath)) {
            loadPath = null;
        } else if (loadPath == null) {
            List decodePaths = new ArrayList<>();
            // Each resource class found for dataClass is paired with every transcode class
            // reachable from it, giving one decode path per pair.
            for (Class registeredResourceClass : (ArrayList<Class>) (ArrayList) registry.〇O8.〇Ooo(dataClass, resourceClass)) {
                for (Class registeredTranscodeClass : (ArrayList<Class>) registry.Oo0.〇Ooo(registeredResourceClass, transcodeClass)) {
                    List decoders = registry.〇O8.O8〇oO8〇88(dataClass, registeredResourceClass);
                    ResourceTranscoder transcoder = registry.Oo0.O8〇oO8〇88(registeredResourceClass, registeredTranscodeClass);
                    decodePaths.add(new oOOO80o(dataClass, registeredResourceClass, registeredTranscodeClass, decoders, transcoder, registry.〇00oOOo));
                }
            }
            // With no pairing there is no path, and null is still handed to the cache below.
            if (decodePaths.isEmpty()) {
                loadPath = null;
            } else {
                loadPath = new Ou3007u3007Oo0<>(dataClass, resourceClass, transcodeClass, decodePaths, registry.〇00oOOo);
            }
            registry.〇〇.O8〇oO8〇88(dataClass, resourceClass, transcodeClass, loadPath);
        }
        return loadPath;
    }

    /**
     * Asking this may build and cache a load path as a side effect.
     */
    public final boolean 〇O8(Class<?> dataClass) {
        return this.O8〇oO8〇88(dataClass) != null;
    }

    public final DiskCache 〇Ooo() {
        return ((Engine.LazyDiskCacheProvider) this.〇o〇0O〇0O).getDiskCache();
    }

    public final List<ModelLoader.LoadData<?>> 〇O8() {
        // The flag is set before filling. Later changes to 〇o0〇o0, 〇oO, Oo0 or 〇〇 are not seen
        // until oo0〇OO〇O8 is cleared.
        if (!oo0〇OO〇O8) {
            oo0〇OO〇O8 = true;
            O8〇oO8〇88.clear();
            List modelLoaders = this.〇O8.〇Ooo.O8〇oO8〇88(〇o0〇o0);
            int size = modelLoaders.size();

            for(int i = 0; i < size; ++i) {
                ModelLoader modelLoader = (ModelLoader) modelLoaders.get(i);
                ModelLoader.LoadData current = modelLoader.buildLoadData(〇o0〇o0, 〇oO, Oo0, 〇〇);
                // Loaders that return null for this model, size and options are skipped.
                if (current != null) {
                    O8〇oO8〇88.add(current);
                }
            }
        }
        return O8〇oO8〇88;
    }

    public <Z> ResourceTransformation<Z> 〇Ooo(Class<Z> resourceClass) {
        // An exact class match wins. If there is none, the first entry whose key is a supertype
        // wins, so map order decides between several supertypes.
        ResourceTransformation<Z> result = (ResourceTransformation<Z>) 〇00oOOo.get(resourceClass);
        if (result == null) {
            for(Map.Entry<Class<?>, ResourceTransformation<?>> entry : 〇00oOOo.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    result = (ResourceTransformation) entry.getValue();
                    break;
                }
            }
        }
        if (result == null) {
            // It throws only when the map is empty and O〇〇〇o is set. Any other miss falls back to
            // IdentityTransformation.IDENTITY.
            if (〇00oOOo.isEmpty() && O〇〇〇o) {

                StringBuilder sb = new StringBuilder();

                sb.append("Missing transformation for ").append(resourceClass).append(". If you wish to ignore unknown resource types, use the optional transformation methods.");

                throw new IllegalArgumentException(sb.toString());
            }else {
                result = (IdentityTransformation) IdentityTransformation.IDENTITY;
            }
        }
        return  result;
    }

    /**
     * Each load data's main key comes first and then its other keys, in order. Duplicates are
     * dropped by equals, and contains makes this quadratic in the number of keys.
     */
    public List<CacheKey> O8〇oO8〇88() {
        if (!O〇80Oo0O) {
            O〇80Oo0O = true;
            〇Ooo.clear();
            List<?> loadDataList = 〇O8();
            int loadDataListSize = loadDataList.size();

            for(int i = 0; i < loadDataListSize; ++i) {
                ModelLoader.LoadData<?> loadData = (ModelLoader.LoadData) loadDataList.get(i);
                if (!〇Ooo.contains(loadData.sourceKey)) {
                    〇Ooo.add(loadData.sourceKey);
                }

                for(int j = 0; j < loadData.alternateKeys.size(); ++j) {
                    if (!〇Ooo.contains(loadData.alternateKeys.get(j))) {
                        ((List) 〇Ooo).add(loadData.alternateKeys.get(j));
                    }
                }
            }

        }
        return 〇Ooo;
    }
}
