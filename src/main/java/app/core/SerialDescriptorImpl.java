/*
 * Describes a serializable type: its serial name, kind, element names, element descriptors,
 * optionality, annotations and type parameters, taken from the Builder's parallel lists. The
 * constructor copies those lists into arrays, builds a set of names and a name-to-index map, and
 * defers the hash code to a value computed lazily. The index-based getters read the arrays
 * directly, so an index outside 0 until the array length throws. Equality compares the serial
 * name, the type parameters and each element's serial name and kind.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SerialDescriptorImpl implements Argument, ItemSetProvider {
	public final Argument[] elementDescriptors;
	public final boolean[] elementOptional;
	public final List[] elementAnnotations;
	public final Map indexByName;
	public final HashSet elementNames;
	public final String[] elementNamesArray;
	public final Argument[] typeParameterDescriptors;
	public final String serialName;
	public final PointerUtil kind;
	public final LazyValue lazyHashCode;
	public final int elementsCount;

	public SerialDescriptorImpl(String serialName, PointerUtil kind, int elementsCount, List typeParameters, Builder builder) {
		LangUtils.checkNotNullParameter(serialName, "serialName");
		LangUtils.checkNotNullParameter(kind, "kind");
		LangUtils.checkNotNullParameter(typeParameters, "typeParameters");
		this.serialName = serialName;
		this.kind = kind;
		this.elementsCount = elementsCount;
		DefaultsHolder defaults = builder.defaults;
		ArrayList names = builder.elementNames;
		LangUtils.checkNotNullParameter(names, "<this>");
		// The set is presized from the size of the names list, with 12 used only when no size is
		// known, and any duplicate names collapse into one entry.
		HashSet set = new HashSet<>(MathUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(names, 12)));
		CollectionUtils.addAllTo(names, set);
		this.elementNames = set;
		// The array keeps declaration order and any duplicates, which the set does not, and
		// getElementName reads from it.
		this.elementNamesArray = (String[])names.toArray(new String[0]);
		this.elementDescriptors = AtomicHelper.toArray(builder.elementDescriptors);
		this.elementAnnotations = (List[])builder.elementAnnotations.toArray(new List[0]);
		this.elementOptional = CollectionUtils.toBooleanArray(builder.elementOptionality);
		LangUtils.checkNotNullParameter(this.elementNamesArray, "<this>");
		// Pairs each name with its position, so names [a, b] yield entries (a, 0) and (b, 1) for
		// the index map.
		IndexingSequence p = new IndexingSequence(new DispatchLambda2(this.elementNamesArray, 5), 5);
		ArrayList list1 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(p, 10));
		Iterator iterator = p.iterator();

		// Drains the indexed iterator; once it is exhausted, the remaining fields are set and the
		// constructor returns from inside the loop.
		while(true) {
			AbstractReadOnlyList item = (AbstractReadOnlyList)iterator;
			if (!((Iterator)item.source).hasNext()) {
				this.indexByName = MathUtils.toMap(list1);
				this.typeParameterDescriptors = AtomicHelper.toArray(typeParameters);
				// The hash code is computed on first use and reused after that.
				this.lazyHashCode = LazyFactory.lazy(new ActionLambda2(this, 10));
				return;
			}

			IndexedItem cr = (IndexedItem)item.next();
			list1.add(new DurationOption(cr.value, cr.index));
		}
	}

	@Override
	public final String getSerialName() {
		return this.serialName;
	}

	@Override
	public final boolean isInline() {
		return false;
	}

	@Override
	public final Argument getElementDescriptor(int index) {
		return this.elementDescriptors[index];
	}

	@Override
	public final String getElementName(int index) {
		return this.elementNamesArray[index];
	}

	@Override
	public final Set getItems() {
		return this.elementNames;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Only another SerialDescriptorImpl can be equal; element names, optionality and
		// annotations are not part of the comparison.
		if (other instanceof SerialDescriptorImpl) {
			Argument descriptor = (Argument)other;
			if (LangUtils.areEqual(this.serialName, descriptor.getSerialName())) {
				SerialDescriptorImpl impl = (SerialDescriptorImpl)other;
				if (Arrays.equals(this.typeParameterDescriptors, impl.typeParameterDescriptors)) {
					int otherCount = descriptor.getElementsCount();
					int count = this.elementsCount;
					if (count == otherCount) {
						int index = 0;

						while(true) {
							if (index >= count) {
								return true;
							}

							// Stops at the first element whose serial name or kind differs; if all
							// elementsCount elements match the result is true, and with zero
							// elements it is true at once.
							if (!LangUtils.areEqual(this.elementDescriptors[index].getSerialName(), descriptor.getElementDescriptor(index).getSerialName()) || !LangUtils.areEqual(this.elementDescriptors[index].getKind(), descriptor.getElementDescriptor(index).getKind())) {
								break;
							}
							++index;
						}
					}
				}
			}
		}

		return false;
	}

	@Override
	public final PointerUtil getKind() {
		return this.kind;
	}

	@Override
	public final int hashCode() {
		return ((Number)this.lazyHashCode.getValue()).intValue();
	}

	@Override
	public final int getElementsCount() {
		return this.elementsCount;
	}

	@Override
	public final boolean isElementOptional(int index) {
		return this.elementOptional[index];
	}

	@Override
	public final String toString() {
		StringBuilder p = new StringBuilder();
		p.append(this.serialName);
		p.append('(');
		// Formats as serialName(e0, e1, ...) by joining the text that ElementFormatter gives for
		// each index from 0 until elementsCount, with the name plus '(' as the prefix.
		String result = CollectionUtils.joinToString(RangeUtils.until(0, this.elementsCount), ", ", p.toString(), ")", new ElementFormatter(this, 16), 24);
		return result;
	}
}
