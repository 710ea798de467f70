/*
 * Given a LocalFileHeader entry, returns whether SharedPolicy.isClassFile accepts its file name.
 * INSTANCE is a shared one-argument instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EntryConverter extends LambdaBase implements Function1 {
    public static final EntryConverter INSTANCE = new EntryConverter(1);

    @Override
    public final Object invoke(Object o) {
        LocalFileHeader entry = (LocalFileHeader) o;
        // A null entry throws here, before the file name is read.
        Intrinsics.checkNotNullParameter(entry, "entry");
        FilePath defaultPath = Paths.defaultPath;
        return SharedPolicy.isClassFile(entry.fileName);
    }

    public EntryConverter(int arity) {
        super(arity);
    }
}
