# Build step (build-res.sh): the served SmartRefreshLayout AARs are compiled against the old
# android.support names; this rewrites those names in their class files to the androidx ones, as
# Jetifier does in a Gradle build. Usage: jetify.py IN.jar OUT.jar
import struct, sys, zipfile, re
MAP = [
 ('android/support/annotation/', 'androidx/annotation/'),
 ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
 ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
 ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
 ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
 ('android/support/v4/view/', 'androidx/core/view/'),
 ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
 ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
 ('android/support/v4/app/', 'androidx/fragment/app/'),
]
def fix(s):
    for a, b in MAP:
        s = s.replace(a, b)
    return s
def rewrite(data):
    out = bytearray(data[:10])
    n = struct.unpack('>H', data[8:10])[0]
    i = 10; k = 1
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i+1:i+3])[0]
            s = data[i+3:i+3+ln].decode('utf-8', 'surrogatepass')
            t = fix(s).encode('utf-8', 'surrogatepass')
            out += bytes([1]) + struct.pack('>H', len(t)) + t
            i += 3 + ln
        else:
            size = {7:3,9:5,10:5,11:5,8:3,3:5,4:5,5:9,6:9,12:5,15:4,16:3,17:5,18:5,19:3,20:3}[tag]
            out += data[i:i+size]; i += size
            if tag in (5, 6): k += 1
        k += 1
    out += data[i:]
    return bytes(out)
src, dst = sys.argv[1], sys.argv[2]
with zipfile.ZipFile(src) as zi, zipfile.ZipFile(dst, 'w') as zo:
    for e in zi.infolist():
        d = zi.read(e.filename)
        if e.filename.endswith('.class'):
            d = rewrite(d)
        zo.writestr(e.filename, d)
