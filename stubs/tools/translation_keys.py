#!/usr/bin/env python3
"""Lists the translation keys the app's code hands to its translation calls (LanguageManager.getLanguageKey
and the TextView/MenuItem translate extensions, with the component methods that pass a parameter on to
them): literal keys, LanguageConstants, and literal keys held by a variable that is passed. With
--missing FILE..., lists the keys that a translations file lacks. Run from the project root:
    python3 stubs/tools/translation_keys.py --missing stubs/src/main/resources/backend/v3/appTranslations*.json"""
import os, re, sys

SRC = "src/main/java"
LIT = re.compile(r'"([A-Za-z][A-Za-z0-9_]*)"')
KEYLIKE = re.compile(r'^[A-Z][A-Z0-9_]*$')
# translation function -> positions of its key parameters
CALLS = {"getLanguageKey": [0], "translate": [0], "translateWithNumber": [0, 1], "translateWithParams": [0]}


def sources():
    for root, _, files in os.walk(SRC):
        for f in files:
            if f.endswith((".kt", ".java")):
                yield os.path.join(root, f), open(os.path.join(root, f), encoding="utf-8").read()


def balanced(text, i, open_, close):
    """The index after the bracket that closes the one at text[i]."""
    depth, quote = 0, False
    while i < len(text):
        c = text[i]
        if quote:
            if c == "\\": i += 1
            elif c == '"': quote = False
        elif c == '"': quote = True
        elif c == open_: depth += 1
        elif c == close:
            depth -= 1
            if depth == 0: return i + 1
        i += 1
    return i


def split_args(inner):
    args, depth, cur, quote, i = [], 0, "", False, 0
    while i < len(inner):
        c = inner[i]
        if quote:
            if c == "\\": cur += c; i += 1; c = inner[i]
            elif c == '"': quote = False
        elif c == '"': quote = True
        elif c in "([{": depth += 1
        elif c in ")]}": depth -= 1
        elif c == "," and depth == 0:
            args.append(cur.strip()); cur = ""; i += 1; continue
        cur += c; i += 1
    if cur.strip(): args.append(cur.strip())
    return args


def calls(text, names):
    """(name, args) of each call of a function in names."""
    for m in re.finditer(r'\b(' + "|".join(names) + r')\s*\(', text):
        if re.search(r'\bfun\s+(\w+\.)?$', text[:m.start()][-40:]): continue
        start = m.end() - 1
        yield m.group(1), split_args(text[start + 1:balanced(text, start, "(", ")") - 1])


def constants(all_sources):
    values = {}
    for _, text in all_sources:
        for m in re.finditer(r'const\s+val\s+(\w+)\s*(?::\s*String)?\s*=\s*"([^"]*)"', text):
            values[m.group(1)] = m.group(2)
    return values


def results(expr):
    """Keys an expression gives: a literal, or the literal results of its when/if branches or ?: fallback."""
    expr = expr.strip()
    if re.match(r'(when|if)\b', expr):
        found = re.findall(r'(?:->|else)\s*"([A-Z][A-Z0-9_]*)"', expr)
        found += re.findall(r'^if\s*\([^\n]*?\)\s*"([A-Z][A-Z0-9_]*)"', expr)
    else:
        found = re.findall(r'^"([A-Z][A-Z0-9_]*)"', expr) + re.findall(r'\?:\s*"([A-Z][A-Z0-9_]*)"', expr)
    return set(found)


def held(text, name):
    """Literal keys the file assigns to a variable (val/var x = ..., x = ...)."""
    keys = set()
    for m in re.finditer(r'\b' + re.escape(name) + r'\s*(?::\s*[\w?]+\s*)?=(?!=)\s*', text):
        rest = text[m.end():]
        block = re.match(r'(when|if)\b[^{\n]*\{', rest)
        keys |= results(rest[:balanced(rest, rest.index("{"), "{", "}")] if block else rest[:rest.find("\n")])
    return keys


def key_args(arg, text, consts, params):
    """Keys an argument gives; a parameter name is returned as ('param', name)."""
    arg = re.sub(r'^\w+\s*=\s*', '', arg) if re.match(r'^\w+\s*=[^=]', arg) else arg
    found = results(arg)
    for c in re.findall(r'LanguageConstants\.(\w+)', arg):
        if c in consts: found.add(consts[c])
    if re.match(r'^\w+$', arg) and not found:
        if arg in params: return found, arg
        found |= held(text, arg)
    return found, None


def main():
    all_sources = list(sources())
    consts = constants(all_sources)
    calls_ = dict(CALLS)
    keys = set()
    # component methods that pass a parameter on to a translation call become translation calls too
    changed = True
    while changed:
        changed = False
        for path, text in all_sources:
            for m in re.finditer(r'\bfun\s+(?:[\w.<>?]+\.)?(\w+)\s*\(', text):
                name = m.group(1)
                p_start = m.end() - 1
                p_end = balanced(text, p_start, "(", ")")
                params = [m2.group(1) if m2 else "" for m2 in (re.search(r'(\w+)\s*:', p) for p in split_args(text[p_start + 1:p_end - 1]))]
                body_start = text.find("{", p_end)
                if body_start < 0 or text[p_end:body_start].strip()[:1] not in ("", ":"): continue
                body = text[body_start:balanced(text, body_start, "{", "}")]
                for callee, args in calls(body, list(calls_)):
                    for pos in calls_[callee]:
                        if pos < len(args):
                            _, param = key_args(args[pos], body, consts, params)
                            if param and name not in CALLS:
                                positions = sorted(set(calls_.get(name, [])) | {params.index(param)})
                                if calls_.get(name) != positions:
                                    calls_[name] = positions; changed = True
    for path, text in all_sources:
        for callee, args in calls(text, list(calls_)):
            for pos in calls_[callee]:
                if pos < len(args):
                    found, _ = key_args(args[pos], text, consts, [])
                    keys |= found
    return keys


if __name__ == "__main__":
    keys = main()
    if len(sys.argv) > 2 and sys.argv[1] == "--missing":
        import json
        for f in sys.argv[2:]:
            have = json.load(open(f))
            print(f, "lacks:", " ".join(sorted(k for k in keys if k not in have)) or "none")
    else:
        print("\n".join(sorted(keys)))
