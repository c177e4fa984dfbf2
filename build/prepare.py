#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Syncs src/main/java, less the Ant patterns in build/excludes.txt, and stubs/java into target/src.
2. Unpacks each AAR that Maven copied to target/aar: classes.jar and libs/*.jar into target/classes
   (test-only AARs into target/test-classes), res/ into target/aar-res with the fixes aapt v1 needs.
3. Compiles src/main/res with the AARs' res, and packs src/main/assets, in one aapt run (target/app.ap_) and writes R classes:
   the app's with every symbol, each AAR package's with its own R.txt symbols, and each package of the
   project's code that uses an R it does not hold with the symbols that the code names.
4. Writes com/android/tools/test_config.properties so that Robolectric loads the resources.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
SRC = os.path.join(BASE, 'src/main/java')
APP_PACKAGE = 'bbc.mobile.news.v3'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MIN_SDK, TARGET_SDK = '21', '34'
# AARs built on the old support library: their classes.jar goes through Jetifier (build/Jetify.java) first
JETIFY = ('adapterdelegates3-', 'rxbinding-recyclerview-v7-')


def ant_regex(pattern):
    pattern = pattern.strip().lstrip('/')
    if pattern.endswith('/'):
        pattern += '**'
    out, i = '', 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            out, i = out + '(?:.*/)?', i + 3
        elif pattern.startswith('**', i):
            out, i = out + '.*', i + 2
        elif pattern[i] == '*':
            out, i = out + '[^/]*', i + 1
        elif pattern[i] == '?':
            out, i = out + '[^/]', i + 1
        else:
            out, i = out + re.escape(pattern[i]), i + 1
    return re.compile(out + '(?:/.*)?$')


def sync_sources():
    patterns = []
    for line in open(os.path.join(BASE, 'build/excludes.txt')):
        line = line.split('#', 1)[0].strip()
        if line:
            patterns.append(ant_regex(line))
    dest = os.path.join(T, 'src')
    shutil.rmtree(dest, ignore_errors=True)
    kept = 0
    for root in (SRC, os.path.join(BASE, 'stubs/java')):
        for d, _, files in os.walk(root):
            for f in files:
                full = os.path.join(d, f)
                rel = os.path.relpath(full, root)
                if root == SRC and any(p.match(rel) for p in patterns):
                    continue
                os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(full, os.path.join(dest, rel))
                kept += 1
    print(f'prepare: {kept} source files in target/src')


def fix_values(text):
    # aapt v1 rejects a few forms of modern AAR res; these rewrite them to older equivalents
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    text = text.replace('android:lStar', 'lStar')
    return text


def unpack_aar(aar, classes_dir, res_root):
    name = os.path.basename(aar)[:-4]
    stamp = os.path.join(T, 'aar-unpacked', name)
    res_dir = os.path.join(res_root, name)
    info = {'name': name, 'res': None, 'package': None, 'symbols': None}
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read('AndroidManifest.xml').decode('utf-8', 'replace') if 'AndroidManifest.xml' in names else ''
        m = re.search(r'package="([^"]+)"', manifest)
        info['package'] = m.group(1) if m else None
        if 'R.txt' in names:
            info['symbols'] = z.read('R.txt').decode()
        has_res = any(n.startswith('res/') and not n.endswith('/') for n in names)
        if not os.path.exists(stamp):
            jars = [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
            for j in jars:
                import io
                data = z.read(j)
                if name.startswith(JETIFY):
                    data = jetify(name, data)
                with zipfile.ZipFile(io.BytesIO(data)) as cj:
                    for e in cj.namelist():
                        if e.endswith('/') or e == 'META-INF/MANIFEST.MF' or e.endswith('module-info.class') \
                                or e.startswith('META-INF/versions/'):
                            continue
                        out = os.path.join(classes_dir, e)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, 'wb') as o:
                            o.write(cj.read(e))
            if has_res:
                shutil.rmtree(res_dir, ignore_errors=True)
                for n in names:
                    if not n.startswith('res/') or n.endswith('/'):
                        continue
                    folder = n.split('/')[1]
                    v = re.search(r'-v(\d+)', folder)
                    if v and int(v.group(1)) >= 30:
                        continue
                    data = z.read(n)
                    out = os.path.join(res_dir, n)
                    if folder.startswith('navigation'):
                        out = os.path.join(res_dir, 'res', folder.replace('navigation', 'xml', 1), os.path.basename(n))
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    if n.endswith('.xml'):
                        text = data.decode('utf-8')
                        if folder.startswith('values'):
                            text = fix_values(text)
                        text = text.replace('android:lStar', 'lStar')
                        data = text.encode('utf-8')
                    with open(out, 'wb') as o:
                        o.write(data)
                fix_aar_res(os.path.join(res_dir, 'res'))
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            open(stamp, 'w').close()
        if has_res and os.path.isdir(os.path.join(res_dir, 'res')):
            info['res'] = os.path.join(res_dir, 'res')
    return info


def jetify(name, data):
    d = os.path.join(T, 'jetifier')
    src, out = os.path.join(d, name + '.jar'), os.path.join(d, name + '-androidx.jar')
    with open(src, 'wb') as o:
        o.write(data)
    subprocess.run(['java', '-cp', os.path.join(d, 'lib', '*'), os.path.join(BASE, 'build/Jetify.java'), src, out],
                   check=True)
    return open(out, 'rb').read()


def fix_aar_res(res):
    """Library-specific rewrites for aapt v1: material's <macro>, constraintlayout's android: attr formats,
    inline <aapt:attr> drawables, ids used before they are declared."""
    macros = {}
    for d, _, files in os.walk(res):
        for f in files:
            p = os.path.join(d, f)
            if not p.endswith('.xml'):
                continue
            text = open(p, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2).strip()
    for d, _, files in os.walk(res):
        for f in files:
            p = os.path.join(d, f)
            if not p.endswith('.xml'):
                continue
            text = orig = open(p, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            for _ in range(3):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if os.path.basename(d).startswith('values'):
                # format= on an android: attr inside a declare-styleable
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            if 'aapt:attr' in text:
                text = split_inline(p, text)
            if text != orig:
                open(p, 'w', encoding='utf-8').write(text)


def split_inline(path, text):
    d = os.path.dirname(os.path.dirname(path))
    base = os.path.splitext(os.path.basename(path))[0]
    count = [0]

    def repl(m):
        attr, body = m.group(1), m.group(2).strip()
        count[0] += 1
        name = f'{base}__inline_{count[0]}'
        folder = 'drawable' if not body.startswith('<objectAnimator') and not body.startswith('<set') \
            and not body.startswith('<animator') and not body.startswith('<propertyValuesHolder') else 'animator'
        if body.startswith('<pathInterpolator'):
            folder = 'interpolator'
        ns = ' xmlns:android="http://schemas.android.com/apk/res/android" xmlns:aapt="http://schemas.android.com/aapt"'
        body = re.sub(r'^<(\w+)', lambda t: '<' + t.group(1) + ns, body, count=1)
        os.makedirs(os.path.join(d, folder), exist_ok=True)
        open(os.path.join(d, folder, name + '.xml'), 'w', encoding='utf-8').write(body)
        return f'__ATTR__{attr}="@{folder}/{name}"__'

    pattern = re.compile(r'<aapt:attr name="([^"]+)">(.*?)</aapt:attr>', re.S)
    while pattern.search(text):
        text = pattern.sub(repl, text)
    # the extracted attribute moves into the parent element's start tag
    while '__ATTR__' in text:
        m = re.search(r'__ATTR__([^=]+)="([^"]+)"__', text)
        attr, value = m.group(1), m.group(2)
        text = text[:m.start()] + text[m.end():]
        start = text.rfind('<', 0, m.start())
        while text[start + 1] in '/!':
            start = text.rfind('<', 0, start)
        close = text.find('>', start)
        if text[close - 1] == '/':
            close -= 1
        text = text[:close] + f' {attr}="{value}"' + text[close:]
    return text


def unpack_aars():
    main_dir, all_dir = os.path.join(T, 'aar/main'), os.path.join(T, 'aar/all')
    main = set(os.listdir(main_dir)) if os.path.isdir(main_dir) else set()
    infos = []
    for f in sorted(main):
        infos.append(unpack_aar(os.path.join(main_dir, f), os.path.join(T, 'classes'), os.path.join(T, 'aar-res')))
    if os.path.isdir(all_dir):
        for f in sorted(set(os.listdir(all_dir)) - main):
            unpack_aar(os.path.join(all_dir, f), os.path.join(T, 'test-classes'), os.path.join(T, 'aar-res-test'))
    return infos


def declare_ids_first(res_dirs):
    """aapt v1 wants an @id/x that a layout uses before its @+id/x to be declared: collect them in one file."""
    used, declared = set(), set()
    public = os.path.join(BASE, 'src/main/res/values/public.xml')
    if os.path.exists(public):
        used.update(re.findall(r'type="id" name="([\w.]+)"', open(public).read()))
    for res in res_dirs:
        for d, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml'):
                    text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                    used.update(re.findall(r'"@id/([\w.]+)"', text))
                    declared.update(re.findall(r'<item[^>]+type="id"[^>]+name="([\w.]+)"', text))
                    declared.update(re.findall(r'<item[^>]+name="([\w.]+)"[^>]+type="id"', text))
    out = os.path.join(T, 'ids-res/values')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'ids.xml'), 'w') as o:
        o.write('<resources>\n')
        for i in sorted(used - declared):
            o.write(f'  <item type="id" name="{i}"/>\n')
        o.write('</resources>\n')
    return os.path.join(T, 'ids-res')


def run_aapt(infos):
    app_res = os.path.join(BASE, 'src/main/res')
    lib_res = [i['res'] for i in infos if i['res']]
    ids = declare_ids_first([app_res] + lib_res)
    gen = os.path.join(T, 'aapt-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'), '-S', app_res]
    for r in lib_res + [ids]:
        cmd += ['-S', r]
    assets = os.path.join(BASE, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '--min-sdk-version', MIN_SDK, '--target-sdk-version', TARGET_SDK,
            '-J', gen, '--output-text-symbols', gen, '-F', os.path.join(T, 'app.ap_')]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit('prepare: aapt failed')
    return open(os.path.join(gen, 'R.txt')).read()


def parse_symbols(text):
    """R.txt lines: '<javatype> <type> <name> <value>' -> {(type, name): (javatype, value)}"""
    out = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_r(package, symbols, keys):
    by_type = {}
    for k in sorted(keys):
        if k in symbols:
            by_type.setdefault(k[0], []).append(k)
    d = os.path.join(T, 'src', *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as o:
        o.write(f'package {package};\n\npublic final class R {{\n')
        for t, ks in sorted(by_type.items()):
            o.write(f'  public static final class {t} {{\n')
            for k in ks:
                jt, v = symbols[k]
                # the app's own R holds constants, as an app module's does (switch cases, annotations)
                final = 'final ' if package == APP_PACKAGE else ''
                o.write(f'    public static {final}{jt} {k[1]} = {v};\n')
            o.write('  }\n')
        o.write('}\n')


def write_r_classes(app_symbols_text, infos):
    symbols = parse_symbols(app_symbols_text)
    # android:lStar was compiled as a local attr (aapt v1 predates it): keep the index name that core reads
    for (t, n), v in list(symbols.items()):
        if t == 'styleable' and n.endswith('_lStar'):
            symbols[(t, n[:-len('lStar')] + 'android_lStar')] = v
    # aapt v1 has no navigation type: graphs are staged as xml/, and R.navigation.X is R.xml.X
    for (t, n), v in list(symbols.items()):
        if t == 'xml':
            symbols.setdefault(('navigation', n), v)
    write_r(APP_PACKAGE, symbols, symbols.keys())
    done = {APP_PACKAGE}
    for i in infos:
        if i['package'] and i['symbols'] and i['package'] not in done:
            write_r(i['package'], symbols, parse_symbols(i['symbols']).keys())
            done.add(i['package'])
    # the project's own module packages: every package whose code names an R that the tree does not hold
    src = os.path.join(T, 'src')
    in_tree = set()
    wanted, used = set(), set()
    for d, _, files in os.walk(src):
        for f in files:
            if not (f.endswith('.java') or f.endswith('.kt')):
                continue
            text = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            pkg = pkg.group(1) if pkg else ''
            if f == 'R.java':
                in_tree.add(pkg)
                continue
            for m in re.finditer(r'^\s*import\s+([\w.]+)\.R(?:\s+as\s+\w+)?;?\s*$', text, re.M):
                wanted.add(m.group(1))
            if re.search(r'(?<![\w.])R\.(\w+)\.', text):
                wanted.add(pkg)
            wanted.update(re.findall(r'(?<![\w.])((?:[a-z_]\w*\.)+[a-z_]\w*)\.R\.\w+\.', text))
            used.update(re.findall(r'R\.(\w+)\.(\w+)', text))
    used_keys = {(t, n) for t, n in used}
    # styleable attribute indices are named <Styleable>_<attr>: keep those of used styleables
    styleables = {n for t, n in used if t == 'styleable'}
    used_keys |= {k for k in symbols if k[0] == 'styleable' and k[1].split('_')[0] in styleables}
    for pkg in sorted(wanted - in_tree - done):
        if pkg:
            write_r(pkg, symbols, used_keys)


def write_test_config():
    d = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as o:
        o.write(f'android_resource_apk={os.path.join(T, "app.ap_")}\n')
        o.write(f'android_merged_manifest={os.path.join(BASE, "src/main/AndroidManifest.xml")}\n')
        o.write(f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    sync_sources()
    infos = unpack_aars()
    write_r_classes(run_aapt(infos), infos)
    write_test_config()
