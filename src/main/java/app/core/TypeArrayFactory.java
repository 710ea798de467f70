/*
 * Builds an array of count arguments, each named from the prefix and one of the descriptor's
 * names.
 */
package app.core;

public final class TypeArrayFactory extends LambdaBase implements Action {
    public final int count;
    public final TypeDescriptor descriptor;
    public final String prefix;

    public TypeArrayFactory(int count, String str, TypeDescriptor typeDescriptor) {
        super(0);
        this.count = count;
        this.prefix = str;
        this.descriptor = typeDescriptor;
    }

    @Override // app.core.Action
    public final Object invoke() {
        int i = this.count;
        Argument[] argumentArr = new Argument[i];
        // descriptor.names must hold at least count entries. Example: prefix "p", names x and y
        // and count 2 give arguments p.x and p.y, each with no nested arguments.
        for (int i2 = 0; i2 < i; i2++) {
            argumentArr[i2] = Range.build(this.prefix + "." + this.descriptor.names[i2], ScopeKey.INSTANCE, new Argument[0], DefaultArgument.INSTANCE);
        }
        return argumentArr;
    }
}
