package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Registry for elements in the serialization descriptor.
 */
public final class ElementRegistry {
    public final String registryName;

    public List rootElements;

    /**
     * List of element names.
     *
     * The index in the list is the index of the element.
     */
    public final ArrayList<String> elementNames;

    /**
     * Set of registered element names.
     *
     * Used to check for duplicate element names.
     */
    public final HashSet<String> registeredNames;

    /**
     * List of element descriptors.
     *
     * The index in the list is the index of the element whose descriptor is at this index.
     */
    public final ArrayList<SerialDescriptor> elementTypes;

    /**
     * List of the lists registered with each element.
     *
     * The index in the list is the index of the element whose list is at this index.
     */
    public final ArrayList<List> elementChildren;

    /**
     * List of element flags.
     *
     * The index in the list is the index of the element whose flags are at this index.
     */
    public final ArrayList<Boolean> elementFlags;

    /**
     * A null registry name throws NullPointerException. All element lists start empty.
     */
    public ElementRegistry(String str) {
        str.getClass();
        this.registryName = str;
        this.rootElements = CollectionsKt.emptyList();
        this.elementNames = new ArrayList<>();
        this.registeredNames = new HashSet<>();
        this.elementTypes = new ArrayList<>();
        this.elementChildren = new ArrayList<>();
        this.elementFlags = new ArrayList<>();
    }

    /**
     * Children are always empty. Bit 8 of i clear passes true as the flag, and set passes false: i
     * = 0 gives true, i = 8 gives false.
     */
    public static void addElement(ElementRegistry registry, String str, SerialDescriptor elementType, int i) {
        boolean z = (i & 8) == 0;
        registry.register(str, elementType, CollectionsKt.emptyList(), z);
    }

    /**
     * Null arguments throw NullPointerException. A duplicate name throws IllegalArgumentException
     * before any list changes, so the four per-element lists always keep the same length and
     * index.
     */
    public final void register(String elementName, SerialDescriptor elementType, List childrenTypes, boolean isNullable) {
        elementName.getClass();
        elementType.getClass();
        childrenTypes.getClass();
        if (!registeredNames.add(elementName)) {
            StringBuilder sb = HashUtils.startMessage("Element with name '", elementName, "' is already registered in ");
            String str2 = registryName;
            sb.append(str2);
            throw new IllegalArgumentException(sb.toString().toString());
        }
        this.elementNames.add(elementName);
        this.elementTypes.add(elementType);
        this.elementChildren.add(childrenTypes);
        this.elementFlags.add(Boolean.valueOf(isNullable));
    }

    /**
     * Replaces the previous root list instead of appending to it. Null is rejected.
     */
    public final void setRootElements(List rootElements) {
        rootElements.getClass();
        this.rootElements = rootElements;
    }
}
