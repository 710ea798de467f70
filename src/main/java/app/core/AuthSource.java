/*
 * Combines the reader and writer source contracts into one type and adds no members of its own.
 */
package app.core;

public interface AuthSource extends SourceReader, SourceWriter {
}
