/*
 * Turns destructuring-pattern steps into processors by recursion: bind picks a processor from the
 * step's kind and the selector it was reached through, which is null at the top, an index for
 * array elements and QuadProcessor for object items. Nested steps are bound with their own
 * selectors and collected into ArrayPattern nodes. Any combination it does not accept calls
 * syntaxError and yields null. parseTop is the selector-free entry point, and emptyParser is
 * shared by every undefined step.
 */
package unnamed

import kotlin.jvm.functions.Function5

object DestructuringParser {

    /**
     * A pattern with no steps and a no-op five-argument lambda, built once and returned for any
     * ErrorType step whose value is UndefinedValue.
     */
    val emptyParser = create(emptyList(), NoOpSuspendLambda(5, null))

    fun create(
        steps: List<Any>,
        f: Function5<*, *, *, *, *>,
    ) = DestructuringPattern(steps, f)

    fun bind(step: Step, selector: Selector?): StepProcessor? {
        return when (step) {
            is ChainedCollector -> {
                SelectedSource(step.processor, selector, step.upstream)
            }

            is DefaultStep -> {
                create(
                    listOf(step.binding),
                    ResolveLambda(step, selector, null),
                )
            }

            is NamedScope -> {
                when {
                    // A fallback is accepted only under an index selector, so a defaulted named
                    // scope inside an object pattern is rejected.
                    step.fallback != null && selector !is StateMachine2 -> {
                        syntaxError("Invalid destruction syntax")
                        null
                    }

                    else -> {
                        create(
                            listOf(step.name),
                            ProcessLambda(step, selector, null),
                        )
                    }
                }
            }

            is CombinedChain -> {
                // Combined chains bind only when reached as an array element.
                when (selector) {
                    is StateMachine2 -> create(
                        listOf(),
                        CombinedTransformLambda(step, selector, null),
                    )

                    else -> {
                        syntaxError("Invalid destruction syntax")
                        null
                    }
                }
            }

            is ArrayStep -> {
                // Each element gets its position as selector; for example, the third element is
                // bound with StateMachine2(2). A null from a rejected element stays in the list.
                ArrayPattern(
                    step.elements.mapIndexed { index, item ->
                        bind(item, StateMachine2(index))
                    },
                    selector,
                    StateMachine2::class,
                )
            }

            is SpecMergeResumer -> {
                ArrayPattern(
                    step.items.map { bind(it, QuadProcessor) },
                    selector,
                    QuadProcessor::class,
                )
            }

            is OpBlock -> {
                ArrayPattern(
                    step.expressions.map { bind(it, QuadProcessor) },
                    selector,
                    QuadProcessor::class,
                )
            }

            is LookupStep -> {
                // The nested pattern is bound without a selector, and !! throws if that binding
                // failed.
                val parsed = step.pattern.parseTop()!!
                val items = parsed.steps
                // The step's name is appended after the nested pattern's own steps.
                create(
                    items + step.name.toString(),
                    SuspendStepLambda(parsed, step, null),
                )
            }

            is WrapperStep -> {
                when (selector) {
                    is StateMachine2 -> {
                        // A rest element is valid only inside an array, and its argument may not
                        // carry a default.
                        when (step.argument) {
                            is DefaultStep, is ChainedCollector -> {
                                syntaxError("Rest parameter may not have a default initializer")
                                null
                            }

                            else -> {
                                RestProcessor(step.argument.parseTop(), selector)
                            }
                        }
                    }

                    else -> {
                        syntaxError("Invalid destruction syntax")
                        null
                    }
                }
            }

            is ErrorType -> {
                when (step.value) {
                    UndefinedValue -> {
                        emptyParser
                    }

                    else -> {
                        syntaxError("Invalid destruction syntax")
                        null
                    }
                }
            }

            else -> {
                syntaxError("Invalid destruction syntax")
                null
            }
        }
    }

    fun Step.parseTop(): StepProcessor? = bind(this, null)
}
