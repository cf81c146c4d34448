/*
 * Turns script text into a resolved block. The text is wrapped in braces and split into tokens
 * with row and column positions; the tokens are filtered and handed to BlockParser, and a Resolver
 * wraps the result with the parse context. Tokenizing is one pass over a list iterator, and
 * multi-character operators are read by TokenTables helpers that may step back with previous().
 * Running out of characters inside any reader raises NoSuchElementException, which is reported and
 * makes the result null.
 */
package unnamed

open class ExpressionParser(val context: ParseContext) {

    /**
     * Tokenizes [text] inside an enclosing block and parses it; returns null on an unexpected
     * end of input.
     */
    open fun parse(text: String): ResourceEntry? {
        // The braces let BlockParser treat the whole input as one block, e.g. a=1 becomes an
        // opening brace, a newline, a=1, a newline and a closing brace.
        val source = "{\n$text\n}"
        return parseTokens(source.toList())
    }

    private fun parseTokens(text: List<Char>): ResourceEntry? {
        val iterator = text.listIterator()
        val tokens = ArrayList<TokenEntry>()
        // Row and column are 1-based and record where each token starts.
        var row = 1;var column = 1
        while (iterator.hasNext()) {
            val startRow = row;val startColumn = column
            val type: Token = try {
                val char = iterator.next()

                // Only the first character of a token moves these counters, so characters consumed
                // by the TokenTables readers do not advance the column.
                if (char.code in TokenTables.lineTerminators) {
                    row++; column = 1
                } else {
                    column++
                }

                when (char) {
                    '=' -> TokenTables.readEquals(iterator)
                    '+' -> TokenTables.readPlus(iterator)
                    '-' -> TokenTables.readMinus(iterator)
                    '*' -> TokenTables.readStar(iterator)
                    '/' -> {
                        // The reader receives the previous token's type, or null when no token has
                        // been read yet.
                        val slashToken = TokenTables.readSlash(iterator, tokens.lastOrNull()?.token)
                        // A comment that ends a line or spans lines stands for a line break
                        if (slashToken is CommentToken &&
                            (slashToken.endsLine || slashToken.text.any { it.code in TokenTables.lineTerminators })
                        ) {
                            tokens += TokenEntry(NewlineToken, SourceSpan(startRow, startColumn, null))
                            // The continue skips the shared add below, so only the line break is
                            // stored, not the comment.
                            continue
                        }
                        slashToken
                    }
                    '#' -> TokenTables.readHash(iterator)
                    '%' -> {
                        var modulo: Token = OperatorToken.Modulo
                        // Looks one character ahead; anything other than '=' is stepped back and
                        // read again as its own token, e.g. %= gives ModuloAssign while %x gives
                        // Modulo and then x.
                        if (iterator.hasNext()) {
                            if (iterator.next() == '=') {
                                modulo = AssignToken.ModuloAssign
                            } else {
                                iterator.previous()
                            }
                        }
                        modulo
                    }
                    '&' -> TokenTables.readAmpersand(iterator)
                    '|' -> TokenTables.readPipe(iterator)
                    '^' -> {
                        var caret: Token = OperatorToken.BitXor
                        if (iterator.hasNext()) {
                            if (iterator.next() == '=') {
                                caret = AssignToken.XorAssign
                            } else {
                                iterator.previous()
                            }
                        }
                        caret
                    }
                    '<' -> TokenTables.readLess(iterator)
                    '>' -> TokenTables.readGreater(iterator)
                    '!' -> TokenTables.readBang(iterator)
                    '.' -> TokenTables.readDot(iterator)
                    '?' -> TokenTables.readQuestion(iterator)
                    '~' -> OperatorToken.BitNot
                    '{' -> LeftBraceToken
                    '}' -> RightBraceToken
                    '(' -> LeftParenToken
                    ')' -> RightParenToken
                    '[' -> LeftBracketToken
                    ']' -> RightBracketToken
                    ':' -> ColonToken
                    ';' -> SemicolonToken
                    ',' -> CommaToken
                    '\n', '\u2028' -> NewlineToken

                    '`' -> {
                        val tmp = TokenTables.readTemplate(iterator)
                        TemplateString(tmp)
                    }

                    in TokenTables.quoteChars -> LiteralToken(TokenTables.readQuoted(iterator, char))

                    in TokenTables.numberStartChars -> TokenTables.readNumber(iterator, char)

                    else -> {
                        val whitespace = char.isWhitespace()
                        // Whitespace other than the line-break characters matched above produces
                        // no token.
                        if (whitespace) continue
                        if (whitespace) {
                            WhitespaceToken(char)
                        } else {
                            // A word starts with a character from the identifier table or any
                            // Unicode letter or letter-number; anything else becomes a
                            // one-character SymbolToken.
                            val wordStart = char in TokenTables.identifierStartChars || when (char.category) {
                                CharCategory.UPPERCASE_LETTER,
                                CharCategory.LOWERCASE_LETTER,
                                CharCategory.TITLECASE_LETTER,
                                CharCategory.MODIFIER_LETTER,
                                CharCategory.OTHER_LETTER,
                                CharCategory.LETTER_NUMBER -> true
                                else -> false
                            }
                            if (wordStart) {
                                TokenTables.readIdentifier(iterator, char)
                            } else {
                                SymbolToken(char.toString())
                            }
                        }
                    }
                }
            } catch (e: NoSuchElementException) {
                // Any reader asking for a character past the end abandons the whole parse, not
                // just the current token.
                ScriptErrors.report("Invalid or unexpected token")
                return null
            }

            tokens += TokenEntry(type, SourceSpan(startRow, startColumn, null))
        }

        // The second pass keeps each entry's span but drops comment tokens that did not stand for
        // a line break.
        val filteredTokens = ArrayList<TokenEntry>()
        for (entry in tokens) {
            val type = entry.token
            if (type is CommentToken) continue
            // A line break right after a line break or a semicolon is dropped
            if (type is NewlineToken) {
                if (filteredTokens.lastOrNull()?.token is NewlineToken) continue
                if (filteredTokens.lastOrNull()?.token is SemicolonToken) continue
            }
            filteredTokens += entry
        }
        val objectBlock = BlockParser.parseBlock(
            filteredTokens.listIterator(), BlockKind.Block, true, emptyList(), 8
        )
        // The parsed block is returned wrapped in a Resolver bound to this parser's context.
        return Resolver(this.context, objectBlock)
    }
}
