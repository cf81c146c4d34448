/*
 * Registry of steps for loading data. mapData rewrites an input through every matching mapper in
 * list order. findFetcher scans the factories in the lazily built list for the first one that
 * produces a DataFetcher. Both lazy lists are built on first access by RegistryInitializer from
 * this registry.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.reflect.KClass;

public final class MapperRegistry {
    public final List keyers;
    public final List mappers;
    public final List fetchers;
    public List interceptors;
    public List decoders;
    public final Lazy lazyMappers = LazyKt.lazy(new RegistryInitializer(this, 0));
    public final Lazy lazyFetchers = LazyKt.lazy(new RegistryInitializer(this, 1));

    public MapperRegistry(List list, List list2, List list3, List list4, List list5) {
        this.keyers = list;
        this.mappers = list2;
        this.fetchers = list3;
        this.interceptors = list4;
        this.decoders = list5;
    }

    /**
     * Mappers run in list order, and each match sees the value left by the previous one, so a
     * later mapper can convert an earlier mapper's output again. A null result leaves the current
     * value as it was.
     */
    public final Object mapData(Object obj, FetchOptions fetchOptions) {
        Object obj2;
        List<Pair> list = this.mappers;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Pair pair = (Pair) list.get(i);
            DataMapper mapper = (DataMapper) pair.component1();
            if (((KClass) pair.component2()).isInstance(obj)) {
                mapper.getClass();
                // type picks the conversion: 0 converts a Uri through its string, 1 a File through
                // its path, 2 an ArchivePath through its bytes text, 3 a resource id, and anything
                // else is treated as a String.
                switch (mapper.type) {
                    case 0:
                        obj2 = LayoutNodeBoundsKt.parseUri(((Uri) obj).toString());
                        break;
                    case 1:
                        obj2 = LayoutNodeBoundsKt.fileUri(((File) obj).getPath());
                        break;
                    case 2:
                        obj2 = LayoutNodeBoundsKt.fileUri(((ArchivePath) obj).bytes.text());
                        break;
                    case 3:
                        int intValue = ((Number) obj).intValue();
                        Context context = fetchOptions.context;
                        try {
                            if (context.getResources().getResourceEntryName(intValue) == null) {
                                obj2 = null;
                                break;
                            } else {
                                obj2 = LayoutNodeBoundsKt.parseUri("android.resource://" + context.getPackageName() + "/" + intValue);
                                break;
                            }
                        } catch (Resources.NotFoundException unused) {
                            obj2 = null;
                            break;
                        }
                    default:
                        obj2 = LayoutNodeBoundsKt.parseUri((String) obj);
                        break;
                }
                if (obj2 != null) {
                    obj = obj2;
                }
            }
        }
        return obj;
    }

    /**
     * Starts at index i and returns the first non-null fetcher paired with its factory's index,
     * which lets a caller resume at that index plus one. It returns null when no factory from i
     * onward produces one, including when i is already at or past the end.
     */
    public final Pair findFetcher(Object obj, FetchOptions fetchOptions, hp6 attributes, int i) {
        // The size is read once before the loop, so the scan relies on the lazily built list
        // keeping its length.
        int size = ((List) this.lazyMappers.getValue()).size();
        while (i < size) {
            Pair pair = (Pair) ((List) this.lazyMappers.getValue()).get(i);
            NodeFactory nodeFactory = (NodeFactory) pair.component1();
            if (((KClass) pair.component2()).isInstance(obj)) {
                nodeFactory.getClass();
                DataFetcher fetcher = nodeFactory.create(obj, fetchOptions, attributes);
                if (fetcher != null) {
                    return TuplesKt.to(fetcher, Integer.valueOf(i));
                }
            }
            i++;
        }
        return null;
    }
}
