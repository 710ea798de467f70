package app.core

suspend fun EventStream.EventCollector(consumer: Function1<Any, Unit>) {
    // Each consumed event goes to consumer unchanged.
    this.consume { event -> consumer(event) }
}
