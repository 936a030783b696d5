#!/usr/bin/env python3
"""Runs in generate-sources: unpacks the AARs, makes R and the resource apk with aapt,
gathers the sources that the build compiles and writes Robolectric's test config.

usage: prepare.py BUILD_DIR ALL [WORK]   (ALL=true compiles the left-out files too)
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.abspath(sys.argv[1])
compile_all = len(sys.argv) > 2 and sys.argv[2] == 'true'
work_lists = [w for w in (sys.argv[3] if len(sys.argv) > 3 else '').split(',') if w.strip()]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def aapt2_to_aapt(res_dir):
    """AAR resources are written for aapt2; rewrite the few forms that Debian's aapt refuses."""
    for folder, _, files in os.walk(res_dir):
        kind = os.path.basename(folder).split('-')[0]
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(folder, name)
            with open(path, encoding='utf-8') as f:
                text = f.read()
            new = text
            if kind == 'values':
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)

                def drop_format(m):
                    return re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                                  lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), m.group(0))
                new = re.sub(r'<declare-styleable.*?</declare-styleable>', drop_format, new, flags=re.S)
            elif kind in ('layout', 'menu', 'xml'):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(new)


SUPPORT_TO_ANDROIDX = [
    (b'android/support/annotation/', b'androidx/annotation/'),
    (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
    (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
    (b'android/support/v4/view/', b'androidx/core/view/'),
    (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
    (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
    (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
]


CLASSES_ONLY = ('material-',)


def jetify(data):
    """smartrefresh 2.x is served built against the old support library: point the class names in
    the constant pool at their androidx homes."""
    if b'android/support/' not in data:
        return data
    count = int.from_bytes(data[8:10], 'big')
    out_parts, pos, i = [data[:10]], 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + length]
            for old, new in SUPPORT_TO_ANDROIDX:
                text = text.replace(old, new)
            out_parts.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            pos += 3 + length
        else:
            out_parts.append(data[pos:pos + 1 + sizes[tag]])
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    out_parts.append(data[pos:])
    return b''.join(out_parts)


def unpack_aars(aar_dir, classes_dir, skip=()):
    res_dirs, packages = [], []
    unpacked = os.path.join(out, 'aar')
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith('.aar') or name in skip:
            continue
        dest = os.path.join(unpacked, name[:-4])
        if not os.path.isdir(dest):
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                z.extractall(dest)
            aapt2_to_aapt(os.path.join(dest, 'res'))
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        target = os.path.join(classes_dir, entry)
                        if entry.endswith('.class') and not os.path.exists(target):
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, 'wb') as f:
                                f.write(jetify(z.read(entry)))
        if name.startswith(CLASSES_ONLY):
            continue
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        manifest = os.path.join(dest, 'AndroidManifest.xml')
        if os.path.isfile(manifest):
            with open(manifest, encoding='utf-8') as f:
                m = re.search(r'package="([^"]+)"', f.read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
    return res_dirs, packages


def run_aapt(res_dirs, packages):
    gen = os.path.join(out, 'gen', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '-F', os.path.join(out, 'app-resources.ap_'),
           '-S', os.path.join(root, 'src/main/res')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(root, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    subprocess.run(cmd, check=True)


def read_list(path):
    names = set()
    with open(path, encoding='utf-8') as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                names.add(line)
    return names


def skipped():
    """Repo-relative paths that this build leaves out: the left-out list, and the files that
    build/hold/*.txt (untracked, one per piece of work under way) hold back, less those named
    by -Dwork (comma-separated list files), which the build that does that work compiles."""
    if compile_all:
        return set()
    skip = {'src/main/java/' + p for p in read_list(os.path.join(root, 'build/left-out.txt'))}
    hold = os.path.join(root, 'build/hold')
    for name in sorted(os.listdir(hold)) if os.path.isdir(hold) else []:
        if name.endswith('.txt'):
            skip |= read_list(os.path.join(hold, name))
    for work in work_lists:
        skip -= read_list(work)
    return skip


def gather_sources():
    skip = skipped()
    for gen_name, bases in (('app', ('src/main/java', 'stubs')), ('test', ('src/test/java', 'stubs/backend'))):
        gen = os.path.join(out, 'gen', gen_name)
        shutil.rmtree(gen, ignore_errors=True)
        for base in bases:
            for folder, dirs, files in os.walk(os.path.join(root, base)):
                rel_folder = os.path.relpath(folder, root).replace(os.sep, '/')
                if gen_name == 'app' and (rel_folder + '/').startswith('stubs/backend/'):
                    continue
                for name in files:
                    if not name.endswith(('.java', '.kt')):
                        continue
                    rel = rel_folder + '/' + name
                    if rel in skip:
                        continue
                    target = os.path.join(gen, os.path.relpath(os.path.join(folder, name), os.path.join(root, base)))
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    shutil.copyfile(os.path.join(folder, name), target)


def test_config():
    folder = os.path.join(out, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(out, 'app-resources.ap_'))
        f.write('android_custom_package=com.cyleto.tengmz.maxsread\n')


classes = os.path.join(out, 'classes')
os.makedirs(classes, exist_ok=True)
res_dirs, packages = unpack_aars(os.path.join(out, 'aars'), classes)
test_classes = os.path.join(out, 'test-classes')
os.makedirs(test_classes, exist_ok=True)
unpack_aars(os.path.join(out, 'test-aars'), test_classes, set(os.listdir(os.path.join(out, 'aars'))))
run_aapt(res_dirs, packages)
gather_sources()
test_config()
