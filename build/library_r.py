#!/usr/bin/env python3
"""aapt v1 writes every resource into the R class of each library package: some 240 copies, too many
for kotlinc and javac to read. A library's R is therefore cut down to subclasses of the app's R: its
nested classes extend the app's (made non-final), so library code finds each id in the app's R.
The R classes of the app's own packages (APP_PACKAGES) stay whole.
Usage: library_r.py R_SOURCE_DIR MAIN_PACKAGE APP_PACKAGES(colon-separated)"""
import os, re, sys
r_dir, main, app = sys.argv[1], sys.argv[2], set(sys.argv[3].split(':'))
main_path = os.path.join(r_dir, *main.split('.'), 'R.java')
src = open(main_path, encoding='utf-8').read()
types = re.findall(r'public static final class (\w+) \{', src)
open(main_path, 'w', encoding='utf-8').write(src.replace('public static final class ', 'public static class '))
for root, _, files in os.walk(r_dir):
    if 'R.java' not in files:
        continue
    pkg = os.path.relpath(root, r_dir).replace(os.sep, '.')
    if pkg == main or pkg in app:
        continue
    body = ''.join(f'    public static final class {t} extends {main}.R.{t} {{ private {t}() {{}} }}\n' for t in types)
    with open(os.path.join(root, 'R.java'), 'w', encoding='utf-8') as o:
        o.write(f'/* written by build/library_r.py: the ids are the app\'s, in {main}.R */\npackage {pkg};\n\n'
                f'public final class R {{\n    private R() {{}}\n{body}}}\n')
